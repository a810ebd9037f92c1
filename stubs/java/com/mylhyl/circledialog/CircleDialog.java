// Stand-in for com.mylhyl.circledialog.CircleDialog: only the progress-dialog Builder calls this app makes.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * Builds a progress message shown as a support {@link DialogFragment}: a horizontal indeterminate
 * bar that a touch outside does not close. That is what the app's one dialog asks for
 * (setProgressStyle(1), setCanceledOnTouchOutside(false)); those two values are not read.
 */
public final class CircleDialog {

    private static final String TAG = "circle-dialog";
    private static final String ARG_TEXT = "text";

    private CircleDialog() {
    }

    public static class Builder {

        private final FragmentActivity activity;
        private final Bundle args = new Bundle();

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setProgressText(String text) {
            args.putString(ARG_TEXT, text);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            return this;
        }

        public Builder setProgressStyle(int style) {
            return this;
        }

        /** Adds the dialog to the activity at once, so it can be dismissed right after. */
        public DialogFragment show() {
            ProgressFragment fragment = new ProgressFragment();
            fragment.setArguments(args);
            fragment.showNow(activity.getSupportFragmentManager(), TAG);
            return fragment;
        }
    }

    /** The fragment {@link Builder#show()} returns; public only so the system can recreate it. */
    public static class ProgressFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setIndeterminate(true);
            dialog.setMessage(getArguments().getString(ARG_TEXT));
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
