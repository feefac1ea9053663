/*
 * Shows a list of place categories in a RecyclerView, each row with its name and, for known
 * category names, a matching marker icon, and narrows the list by a typed query. The adapter keeps
 * two lists: originalPlaces, the full set given at construction, and places, the rows currently
 * shown. The filter searches the first list and, on the UI thread, replaces the second, then
 * redraws every row. A tap on a row goes through a PlaceClickListener, which reports the bound
 * position and the name shown there to the single registered OnPlaceSelectedListener.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceViewHolder> implements Filterable {

    /**
     * Created on the first call to getFilter and returned again for every later call.
     */
    private PlaceFilter filter;
    /**
     * The list every query searches, so each filter starts from all items rather than from the
     * previous result.
     */
    public ArrayList<PlaceItem> originalPlaces = new ArrayList<>();
    /**
     * Rows currently displayed; getItemCount, binding and PlaceClickListener all index into it,
     * and publishResults swaps it for each filter result.
     */
    public ArrayList<PlaceItem> places = new ArrayList<>();
    /**
     * Receives row taps; it may stay null, in which case PlaceClickListener ignores clicks.
     */
    OnPlaceSelectedListener listener;
    private Context context;

    /**
     * Callback for a tapped row: it gets the adapter position captured at bind time and the place
     * name displayed at that position.
     */
    public interface OnPlaceSelectedListener {
        void onPlaceSelected(int i, String str);
    }

    

    /**
     * Both fields start as the very same list object, not a copy, so with no query the shown rows
     * are exactly the caller's list, and changes the caller makes to it appear through both
     * fields.
     */
    public PlaceAdapter(Context context, ArrayList<PlaceItem> arrayList) {
        this.context = context;
        this.places = arrayList;
        this.originalPlaces = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.places.size();
    }

    @Override
    public long getItemId(int i) {
        // Finds where the i-th item of the full list sits in the shown list; ArrayList.indexOf
        // compares with equals and yields -1 when the item is absent. Unfiltered, both fields are
        // one list, so for i = 3 the result is 3.
        ArrayList<PlaceItem> arrayList = this.places;
        if (arrayList != null) {
            return (long) arrayList.indexOf(this.originalPlaces.get(i));
        }
        // Reached only when places is null; the position itself then serves as the id.
        return (long) i;
    }

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    public void setOnPlaceSelectedListener(OnPlaceSelectedListener onPlaceSelectedListener) {
        this.listener = onPlaceSelectedListener;
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder placeViewHolder, int i) {
        // Holders are never reused for other positions, so the icon and text colour from an
        // earlier row cannot carry over, even though names that match no case skip setting them.
        placeViewHolder.setIsRecyclable(false);
        placeViewHolder.nameText.setSelected(true);
        placeViewHolder.nameText.setText(this.places.get(i).getName());
        // A new listener per bind captures position i; notifyDataSetChanged after each filter
        // rebinds the rows, giving their listeners fresh positions.
        placeViewHolder.container.setOnClickListener(new PlaceClickListener(this, i));
        // Matching is on the exact, case-sensitive display name: "Airport" gets marker_airport,
        // while "airport" or "Airport " falls to default. A few drawables do not follow the label,
        // such as "Shoes store", which maps to marker_shoe_store, and "Veterinary care", which
        // maps to marker_vet.
        switch (this.places.get(i).getName()) {
            case "Airport":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_airport);
                break;
            case "Amusement park":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_amusement_park);
                break;
            case "Aquarium":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_aquarium);
                break;
            case "Art gallery":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_art_gallery);
                break;
            case "Atm":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_atm);
                break;
            case "Bakery":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_bakery);
                break;
            case "Bank":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_bank);
                break;
            case "Beauty salon":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_beauty_salon);
                break;
            case "Bicycle store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_bicycle_store);
                break;
            case "Book store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_book_store);
                break;
            case "Bowling alley":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_bowling_alley);
                break;
            case "Bus station":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_bus_station);
                break;
            case "Cafe":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_cafe);
                break;
            case "Car dealer":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_car_dealer);
                break;
            case "Car rental":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_car_rental);
                break;
            case "Car repair":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_car_repair);
                break;
            case "Car wash":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_car_wash);
                break;
            case "Casino":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_casino);
                break;
            case "Cemetery":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_cemetery);
                break;
            case "Church":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_church);
                break;
            case "City hall":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_city_hall);
                break;
            case "Clothing store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_clothing_store);
                break;
            case "Convenience store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_convenience_store);
                break;
            case "Courthouse":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_courthouse);
                break;
            case "Dentist":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_dentist);
                break;
            case "Department store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_department_store);
                break;
            case "Doctor":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_doctor);
                break;
            case "Electrician":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_electrician);
                break;
            case "Electronics store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_electronics_store);
                break;
            case "Embassy":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_embassy);
                break;
            case "Fire station":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_fire_station);
                break;
            case "Furniture store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_furniture_store);
                break;
            case "Gas station":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_gas_station);
                break;
            case "Gym":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_gym);
                break;
            case "Hair care":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_hair_care);
                break;
            case "Hardware store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_hardware_store);
                break;
            case "Hindu temple":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_hindu_temple);
                break;
            case "Home goods store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_home_goods_store);
                break;
            case "Hospital":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_hospital);
                break;
            case "Insurance agency":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_insurance_agency);
                break;
            case "Jewelry store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_jewelry_store);
                break;
            case "Library":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_library);
                break;
            case "Local government office":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_local_government_office);
                break;
            case "Locksmith":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_locksmith);
                break;
            case "Meal delivery":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_meal_delivery);
                break;
            case "Mosque":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_mosque);
                break;
            case "Movie rental":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_movie_rental);
                break;
            case "Movie theater":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_movie_theater);
                break;
            case "Museum":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_museum);
                break;
            case "Night club":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_night_club);
                break;
            case "Painter":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_painter);
                break;
            case "Park":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_park);
                break;
            case "Parking":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_parking);
                break;
            case "Pet store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_pet_store);
                break;
            case "Pharmacy":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_pharmacy);
                break;
            case "Physiotherapist":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_physiotherapist);
                break;
            case "Plumber":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_plumber);
                break;
            case "Police":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_police);
                break;
            case "Post office":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_post_office);
                break;
            case "Real estate agency":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_real_estate_agency);
                break;
            case "Restaurant":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_restaurant);
                break;
            case "Roofing contractor":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_roofing_contractor);
                break;
            case "Rv park":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_rv_park);
                break;
            case "School":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_school);
                break;
            case "Shoes store":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_shoe_store);
                break;
            case "Shopping mall":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_shopping_mall);
                break;
            case "Spa":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_spa);
                break;
            case "Stadium":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_stadium);
                break;
            case "Subway station":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_subway_station);
                break;
            case "Supermarket":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_supermarket);
                break;
            case "Taxi stand":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_taxi_stand);
                break;
            case "Train station":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_train_station);
                break;
            case "Travel agency":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_travel_agency);
                break;
            case "Veterinary care":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_vet);
                break;
            case "Zoo":
                placeViewHolder.iconView.setImageResource(R.drawable.marker_zoo);
                break;
            default:
                // Unknown categories keep the row as it is
                return;
        }
        // Only rows whose name matched a case reach this line, so black text always comes with a
        // category icon; unmatched rows keep the colour and image from the inflated layout.
        placeViewHolder.nameText.setTextColor(Color.parseColor("#000000"));
    }


    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so that the layout params from item_place are applied.
        return new PlaceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_place, viewGroup, false));
    }

    /**
     * Holds the three row views, looked up once per inflation so that binding does not search the
     * view hierarchy again; container is the tappable area.
     */
    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView nameText;
        ImageView iconView;

        public PlaceViewHolder(View view) {
            super(view);
            container = (LinearLayout) view.findViewById(R.id.contIndex);
            nameText = (TextView) view.findViewById(R.id.tvPlaceName);
            iconView = (ImageView) view.findViewById(R.id.ivIcon);
        }
    }

    @Override // android.widget.Filterable
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new PlaceFilter();
        }
        return this.filter;
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread, which
     * is why only publishResults touches places and notifies the adapter.
     */
    class PlaceFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query returns originalPlaces itself rather than a copy, so after the
            // search is cleared, places and originalPlaces are again one object.
            if (charSequence == null || charSequence.length() <= 0) {
                filterResults.count = originalPlaces.size();
                filterResults.values = originalPlaces;
            } else {
                // Both sides are upper-cased so matching ignores case: the query "bank" becomes
                // "BANK" and matches "Bank", and "store" matches every name containing it, such as
                // "Book store" and "Pet store".
                String upperCase = charSequence.toString().toUpperCase();
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < originalPlaces.size(); i++) {
                    if (originalPlaces.get(i).getName().toUpperCase().contains(upperCase)) {
                        // Matches are new PlaceItem objects built from id, name and type, so a
                        // filtered list holds copies rather than the items of originalPlaces.
                        arrayList.add(new PlaceItem(originalPlaces.get(i).getId(), originalPlaces.get(i).getName(), originalPlaces.get(i).getType()));
                    }
                }
                // count mirrors the list size; a query with no matches gives zero rows, not the
                // full list.
                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The cast holds because values is always one of the ArrayLists of PlaceItem set in
            // performFiltering.
            places = (ArrayList<PlaceItem>) filterResults.values;
            // A whole-list refresh is used because a result can differ arbitrarily from the
            // previous one; it also rebinds every visible row, so each click listener gets its new
            // position.
            notifyDataSetChanged();
        }
    }
}
