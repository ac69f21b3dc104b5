// Stands in for androidx.appcompat.app.AlertDialog (a ComponentDialog): the framework AlertDialog with a lifecycle and a back dispatcher, and its Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class AlertDialog extends android.app.AlertDialog implements LifecycleOwner {
    private LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    /**
     * Only onBackPressed reaches this dispatcher; androidx's dialog also hooks it to the
     * platform's OnBackInvokedDispatcher from API 33.
     */
    private final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> AlertDialog.super.onBackPressed());

    protected AlertDialog(Context context) {
        super(context);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    /** Back goes to the dispatcher's callbacks first; without one the dialog cancels if cancelable. */
    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /** A dismissed dialog's lifecycle is destroyed; showing it again starts a new one. */
    @Override
    protected void onStop() {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mLifecycle = new LifecycleRegistry(this);
        super.onStop();
    }

    /**
     * A smaller Builder than androidx's: it has no setters for an icon, a neutral button or
     * cancel, dismiss and key listeners, and uses the context without resolving a dialog theme.
     */
    public static class Builder {
        private final Context mContext;
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Returns the context as passed in, while androidx returns a wrapper themed for the
         * dialog, so views inflated with it here get the caller's theme.
         */
        public Context getContext() {
            return mContext;
        }

        public Builder setTitle(int titleId) {
            P.mTitle = mContext.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            P.mMessage = mContext.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            P.mItems = items;
            P.mOnClickListener = listener;
            return this;
        }

        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            P.mAdapter = adapter;
            P.mOnClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(mContext.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(mContext.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        /** Title, message, custom view or item list, buttons and cancelable go onto a new dialog. */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            AlertController.AlertParams p = P;
            if (p.mTitle != null) {
                dialog.setTitle(p.mTitle);
            }
            if (p.mMessage != null) {
                dialog.setMessage(p.mMessage);
            }
            View view = p.mView;
            if (p.mItems != null || p.mAdapter != null) {
                ListView list = new ListView(mContext);
                list.setAdapter(p.mAdapter != null ? p.mAdapter
                        : new ArrayAdapter<>(mContext, android.R.layout.select_dialog_item, android.R.id.text1, p.mItems));
                DialogInterface.OnClickListener listener = p.mOnClickListener;
                list.setOnItemClickListener((parent, item, position, id) -> {
                    if (listener != null) {
                        listener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                });
                if (view == null) {
                    view = list;
                }
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (p.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
            }
            if (p.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
            }
            dialog.setCancelable(p.mCancelable);
            dialog.setCanceledOnTouchOutside(p.mCancelable);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
