/*
 * Activity that lists the USSD codes for the operator picked in UssdCode. onCreate loads
 * all_ussd_codes.json from the assets through loadUssdJson and picks the JSON array keyed by the
 * operator name that matches UssdCode.selectedOperator. It turns each element's name and code into
 * an UssdEntry in codes, then hands that list to UssdCodeAdapter for the ListView. A failure while
 * parsing leaves codes with whatever entries were added before it, possibly none, and the screen
 * still shows.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UssdInformation extends AppCompatActivity {
    private ImageView backButton;
    public ListView listView;
    public UssdCodeAdapter adapter;
    ArrayList<UssdEntry> codes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ussd_information);

        getWindow().setFlags(1024, 1024);
        this.backButton = (ImageView) findViewById(R.id.backbutton);
        this.backButton.setOnClickListener(new UssdInfoBackClickListener(this));
        listView = (ListView) findViewById(R.id.codes_lv);
        ArrayList<String> arrayList = new ArrayList();
        arrayList = new ArrayList();
        try {
            JSONArray jSONArray;
            JSONObject jSONobject = new JSONObject(loadUssdJson());
            // The index-to-key mapping follows the order of the operator arrays in
            // UssdCode.OperatorAdapter; for example "3" selects the Vodafone array. Any other
            // value leaves jSONArray null, so the first length call throws and the catch ends
            // loading with an empty list.
            if (UssdCode.selectedOperator.equals("0")) {
                jSONArray = jSONobject.getJSONArray("Airtel");
            } else if (UssdCode.selectedOperator.equals("1")) {
                jSONArray = jSONobject.getJSONArray("Aircel");
            } else if (UssdCode.selectedOperator.equals("2")) {
                jSONArray = jSONobject.getJSONArray("Idea");
            } else if (UssdCode.selectedOperator.equals("3")) {
                jSONArray = jSONobject.getJSONArray("Vodafone");
            } else if (UssdCode.selectedOperator.equals("4")) {
                jSONArray = jSONobject.getJSONArray("Telenor");
            } else if (UssdCode.selectedOperator.equals("5")) {
                jSONArray = jSONobject.getJSONArray("Tata Docomo");
            } else if (UssdCode.selectedOperator.equals("6")) {
                jSONArray = jSONobject.getJSONArray("BSNL");
            } else if (UssdCode.selectedOperator.equals("7")) {
                jSONArray = jSONobject.getJSONArray("Reliance");
            } else {
                jSONArray = null;
            }
            int index = 0;
            while (true) {
                int length = jSONArray.length();
                String name;
                if (index < length) {
                    // Each element must hold the string fields name and code; a missing one throws
                    // and stops the loop, keeping only the entries before it.
                    name = jSONArray.getJSONObject(index).getString("name");
                    String code = jSONArray.getJSONObject(index).getString("code");
                    this.codes.add(new UssdEntry(name,
                            code));
                    index++;
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        for (int i = 0; i < this.codes.size(); i++) {
            Log.e("rovan", "onCreate: NAME-----" + this.codes.get(i).getCode());
            Log.e("rovan", "onCreate: CODE-----" + this.codes.get(i).getName());
        }
        // The adapter gets the same list object, so codes is its data.
        this.adapter = new UssdCodeAdapter(this, this.codes);
        listView.setAdapter(this.adapter);
    }

    public String loadUssdJson() {
        IOException error;
        try {
            // The buffer is sized by available() and filled with a single read, then decoded as
            // UTF-8.
            InputStream open = getAssets().open("all_ussd_codes.json");
            int available = open.available();
            byte[] bArr = new byte[available];
            open.read(bArr);
            open.close();
            return new String(bArr, "UTF-8");
        } catch (IOException e) {
             error = e;
        }
        // On an IOException the stack trace is printed and null is returned to onCreate.
        error.printStackTrace();
        return null;
    }
}
