/*
 * Subclasses call setUp once in onCreate to inflate the layout, load the CodeTable asset and find
 * the three views, and then call offer to start a mode. offer must come after setUp, since it uses
 * the table and the views. Each offer clears both picks through picked, swaps the suggestion list
 * and rebinds the submit button, so the button always runs the latest mode's listener.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A name-to-code lookup screen (STD, ISD): a search that suggests the names or the codes of a
 * CodeTable, a submit button that carries the listener of the mode in use, and a result block.
 * A value counts only when it is picked from the suggestion list.
 */
public abstract class CodeLookupActivity extends AppCompatActivity {

    public LinearLayout resultLayout;
    public AutoCompleteTextView searchInput;
    protected CodeTable table;
    private View submitButton;

    /**
     * The layout is set first, so the later findViewById calls can find the given ids in it.
     */
    protected void setUp(int layout, String asset, int result, int search, int submit) {
        setContentView(layout);
        table = new CodeTable(this, asset);
        resultLayout = findViewById(result);
        searchInput = findViewById(search);
        submitButton = findViewById(submit);
    }

    /** Suggests the names (or the codes); a pick belongs to this search, so earlier ones are dropped. */
    protected void offer(final boolean names, View.OnClickListener submit) {
        picked(names, null);
        // The suggestions are the table's names or codes, in file order.
        searchInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names ? table.names : table.codes));
        searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The value is taken from the adapter at the clicked position, so it is an exact
                // table entry and not the typed text.
                picked(names, searchInput.getAdapter().getItem(position));
            }
        });
        submitButton.setOnClickListener(submit);
    }

    /** Keeps the value picked in a name search or in a code search, and drops the other one. */
    protected abstract void picked(boolean name, Object value);

    // Puts the keyboard away so the result is in view.
    public void prepareResult() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    // The search is left empty for the next pick, as after a refused submit.
    public void finishResult() {
        searchInput.setText("");
    }
}
