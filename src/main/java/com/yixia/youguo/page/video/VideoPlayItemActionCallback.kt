package com.yixia.youguo.page.video

// Default action callback; ignores every action.
internal object VideoPlayItemActionCallback : (Int) -> Unit {
  /**
   * Any action code is dropped; nothing happens and nothing throws.
   */
  public override operator fun invoke(action: Int) {
  }
}
