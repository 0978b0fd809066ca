// Small working replacement of a progress-dialog library: a dialog with a spinner, a label and details.
package e.d.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressHud {
    /** The spinner styles; the screens use the indeterminate one. */
    public enum Style {
        SPIN_INDETERMINATE
    }

    /** The dialog, made at once so that callers can set it up before show() shows it. */
    public final Dialog dialog;
    /** The spinner's speed; the platform spinner here turns at one speed, so it is only kept. */
    public int e_3 = 1;
    private final Context context;
    private Style style;
    private String label, details;

    public ProgressHud(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Sets the spinner's style. */
    public void setStyle(Style style) {
        this.style = style;
    }

    /** Sets the label. */
    public void setLabel(String label) {
        this.label = label;
    }

    /** Sets the details under the label. */
    public void setDetails(String details) {
        this.details = details;
    }

    /** Shows the dialog with the spinner, the label and the details that were set. */
    public void show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(48, 48, 48, 48);
        if (style != null) {
            content.addView(new ProgressBar(context));
        }
        for (String text : new String[] {label, details}) {
            if (text != null) {
                TextView view = new TextView(context);
                view.setText(text);
                content.addView(view);
            }
        }
        dialog.setContentView(content);
        dialog.show();
    }
}
