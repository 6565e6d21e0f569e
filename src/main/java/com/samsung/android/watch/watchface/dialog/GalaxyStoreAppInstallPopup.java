/*
 * Asks the user to install another app and opens its store product page. The static launch method
 * packs an app-name string resource id and a package name into extras. onCreate validates those
 * extras and builds an alert dialog. Confirming opens a product-detail URI for that package. Every
 * path ends with the activity finishing: either at once on bad input, or when the dialog is
 * dismissed.
 */
package com.samsung.android.watch.watchface.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.resources3.DrawableIds;
import app.resources3.StringIds;
import app.resources3.StyleIds;
import app.resources3.util.Logger;

public class GalaxyStoreAppInstallPopup extends Activity {
    public static void launch(Context context, int appnameResId, final String packageName) {
        Intent intent = new Intent(context, GalaxyStoreAppInstallPopup.class);
        // NEW_TASK is required because the caller may be a non-activity Context; CLEAR_TOP reuses
        // an existing instance of this popup in the task instead of stacking another.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra("extra_app_name_resource_id", appnameResId);
        intent.putExtra("extra_package_name", packageName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // -1 is the sentinel for a missing resource id; it is rejected below together with a null
        // or empty package name.
        int appNameResId = intent.getIntExtra("extra_app_name_resource_id", -1);
        final String packageName = intent.getStringExtra("extra_package_name");
        if (appNameResId == -1 || packageName == null || packageName.isEmpty()) {
            Logger.error("GalaxyStoreAppInstallPopup", "wrong appNameResId[" + appNameResId + "] or packageName[" + packageName + "]");
            finish();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleIds.Theme_AppCompat_Dialog_Alert);
        // The install message resource is a format string, and the target app's display name is
        // substituted into it.
        builder.setMessage(String.format(getString(StringIds.popup_meesage_install_app), getString(appNameResId)));
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Logger.debug("GalaxyStoreAppInstallPopup", "ok");
                // The package name is appended verbatim to the product-detail URI, so it must be
                // the exact application id of the app to install.
                startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://ProductDetail/" + packageName)).
                                addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                Intent.FLAG_INCLUDE_STOPPED_PACKAGES));
            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Logger.debug("GalaxyStoreAppInstallPopup", "cancel");
            }
        });
        builder.setPositiveButtonIcon(GalaxyStoreAppInstallPopup.this.getResources().getDrawable(DrawableIds.basic_bottom_button_ic_done_40x40));
        builder.setNegativeButtonIcon(GalaxyStoreAppInstallPopup.this.getResources().getDrawable(DrawableIds.basic_bottom_button_ic_cancel_40x40));
        // An AlertDialog is dismissed after either button or a back/outside cancel, so finishing
        // here closes the host activity on every exit path.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Logger.debug("GalaxyStoreAppInstallPopup", "dismissed");
                finish();
            }
        });
        builder.create().show();
    }
}
