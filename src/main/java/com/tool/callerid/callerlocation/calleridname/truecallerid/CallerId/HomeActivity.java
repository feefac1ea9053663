/*
 * Launcher-style screen: onCreate shows the menu and requests the call permission once if needed,
 * and openTool builds each tool's class name from the tapped view's tag.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

/**
 * Home screen: one button per tool. Each button's tag names the activity it opens. It asks for
 * CALL_PHONE, which the bank, SIM info and USSD tools need to dial, when that is not granted.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1; no result callback is overridden here, so the screen behaves the
            // same whether the user grants or denies.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

    public void openTool(View view) {
        // A button tagged Foo opens <package>.CallerId.Foo; startActivity throws if no activity of
        // that name is declared.
        startActivity(new Intent().setClassName(this, getPackageName() + ".CallerId." + view.getTag()));
    }
}
