/*
 * Supplies a static factory for an argument-free NavDirections that carries the
 * action_SecondFragment_to_FirstFragment action id, ready to pass to a NavController.
 */
package com.yixia.youguo.page.creation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yixia.youguo.R;

public class SecondToFirstDirections {
  @NonNull
  public static NavDirections actionSecondToFirst() {
    return new ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment);
  }
}
