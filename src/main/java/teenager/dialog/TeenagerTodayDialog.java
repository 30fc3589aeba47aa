/*
 * The dialog's views come from a generated view binding, and each action first closes the dialog.
 * The settings link then starts the settings activity.
 */
package teenager.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.yixia.module.teenager.ui.activity.SetKidsModeActivity;

import app.teenager.binding.TodayDialogBinding;

/**
 * The once-a-day reminder of the teenager mode (TeenagerDialogManager.showDailyReminder): the
 * button closes it, the link opens the mode's settings page.
 */
public class TeenagerTodayDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment hands back the root and the dialog places
        // it itself.
        TodayDialogBinding binding = TodayDialogBinding.inflate(inflater, container, false);
        binding.quitAppButton.setOnClickListener(v -> dismiss());
        binding.setTeenagerModeText.setOnClickListener(v -> {
            // Dismissing first keeps the reminder from still showing when the user comes back from
            // the settings page.
            dismiss();
            // dismiss commits the removal asynchronously, so the fragment is still attached here
            // and requireContext does not throw.
            startActivity(new Intent(requireContext(), SetKidsModeActivity.class));
        });
        return binding.getRoot();
    }
}
