package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

/**
 * Home screen: one button per tool. Each button's tag names the activity it opens.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    public void openTool(View view) {
        startActivity(new Intent().setClassName(this, getPackageName() + ".CallerId." + view.getTag()));
    }
}
