// Shared by the ad stand-ins: loads answer later and fill unless the property ads.nofill names the network.
package adstub;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.Arrays;

public class AdStub {
    public String id;
    private final Context context;
    private final String network;
    private Dialog dialog;

    public AdStub(Context context, String network, String id) {
        this.context = context;
        this.network = network;
        this.id = id;
    }

    public void load(Runnable filled, Runnable failed) {
        boolean fills = !Arrays.asList(System.getProperty("ads.nofill", "").split(",")).contains(network);
        new Handler(Looper.getMainLooper()).post(fills ? filled : failed);
    }

    public void paint(TextView view) {
        view.setText("Ad: " + network + " " + id);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(network.equals("admob") ? 0xFF2E7D32 : network.equals("fan") ? 0xFF1565C0 : 0xFFBF360C);
    }

    public void show(Runnable clicked, Runnable closed) {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(context);
        paint(view);
        view.setOnClickListener(v -> clicked.run());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> closed.run());
        dialog.show();
    }

    public void dismiss() { dialog.dismiss(); }
}
