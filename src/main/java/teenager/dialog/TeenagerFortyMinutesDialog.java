package teenager.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.yixia.module.teenager.ui.TeenagerDialogManager;
import com.yixia.module.teenager.ui.activity.PasswordKeepOnActivity;

import app.teenager.binding.FortyMinutesDialogBinding;

/**
 * Shown by TeenagerDialogManager when the day's time in kids mode is used up: the user quits the
 * app, or goes on after entering the mode's password (PasswordKeepOnActivity). It can't be
 * cancelled otherwise.
 */
public class TeenagerFortyMinutesDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FortyMinutesDialogBinding binding = FortyMinutesDialogBinding.inflate(inflater, container, false);
        binding.quitAppButton.setOnClickListener(TeenagerDialogManager::trackClickAndQuit);
        binding.setTeenagerModeText.setOnClickListener(v -> startActivity(new Intent(requireContext(), PasswordKeepOnActivity.class)));
        return binding.getRoot();
    }
}
