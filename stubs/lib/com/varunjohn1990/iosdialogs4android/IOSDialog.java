// Stand-in for the iOSDialogs4Android library (not served by any registry here): a dialog with a title, a
// message and a positive button, shown as a platform AlertDialog.
package com.varunjohn1990.iosdialogs4android;

import android.app.AlertDialog;
import android.content.Context;

public class IOSDialog {

    public interface Listener {
        void onClick(IOSDialog dialog);
    }

    private final AlertDialog alertDialog;

    private IOSDialog(Builder builder) {
        alertDialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.message)
                .setCancelable(builder.cancelable)
                .setPositiveButton(builder.positiveButtonText, (dialog, which) -> {
                    if (builder.positiveClickListener != null) {
                        builder.positiveClickListener.onClick(this);
                    }
                })
                .create();
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText = "OK";
        private Listener positiveClickListener;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder positiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder positiveClickListener(Listener positiveClickListener) {
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public IOSDialog build() {
            return new IOSDialog(this);
        }
    }
}
