// Not an ad SDK: the one plain mechanism behind the ad SDK stand-ins in stubs/ (AdMob, Facebook Audience Network,
// Appnext). No network, no ids checked: an ad loads on the main looper and shows as a plain dialog.
package standin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class StandInAd {
    private final Context context;
    private final String name;
    private boolean loaded;

    /** name: the network and the unit id, shown on the ad. */
    public StandInAd(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /** Loading finishes later, as a network load does: the ad is then loaded and onLoaded runs. */
    public void load(final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                onLoaded.run();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad once, as a dialog; onClick is null where the app listens for no click. False if not loaded. */
    public boolean show(final Runnable onClick, final Runnable onClose) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        AlertDialog.Builder ad = new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage(name)
                .setNegativeButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onClose.run();
                    }
                });
        if (onClick != null) {
            ad.setPositiveButton("Open ad", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onClick.run();
                }
            });
        }
        ad.show();
        return true;
    }
}
