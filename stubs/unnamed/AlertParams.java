// Stands in for androidx.appcompat.app.AlertController.AlertParams (the builder's P), under an obfuscated name.
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;
}
