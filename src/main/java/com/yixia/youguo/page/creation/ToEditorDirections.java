/*
 * Supplies a static factory for an argument-free NavDirections that carries the action_to_editor
 * action id.
 */
package com.yixia.youguo.page.creation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yixia.youguo.R;

public class ToEditorDirections {
  @NonNull
  public static NavDirections actionToEditor() {
    return new ActionOnlyNavDirections(R.id.action_to_editor);
  }
}
