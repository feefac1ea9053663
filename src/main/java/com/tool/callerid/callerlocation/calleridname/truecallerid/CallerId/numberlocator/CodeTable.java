/*
 * Reads the whole asset as UTF-8 in the constructor, so a table is complete once built; a read
 * failure becomes an IllegalStateException.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A "name,code" data file of the app's assets (lines starting with # are comments): the names,
 * the codes, and one map from each name to its code and each code to its name.
 */
public class CodeTable {

    public final List<String> names = new ArrayList<>();
    public final List<String> codes = new ArrayList<>();
    public final HashMap<String, String> both = new HashMap<>();

    public CodeTable(Context context, String asset) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and # lines are skipped; every other line must contain a comma, or
                // fields[1] throws.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split(",");
                names.add(fields[0]);
                codes.add(fields[1]);
                // Names and codes share one map, so a name equal to some code, or a repeated row,
                // overwrites the earlier mapping; the lists still keep every row.
                both.put(fields[0], fields[1]);
                both.put(fields[1], fields[0]);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + asset, e);
        }
    }
}
