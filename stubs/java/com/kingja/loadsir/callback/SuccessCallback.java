package com.kingja.loadsir.callback;

/**
 * Stands in for LoadSir's SuccessCallback (com.kingja.loadsir, not served): the state in which the
 * LoadService's own target view shows.
 */
public class SuccessCallback extends Callback {

    @Override
    public int onCreateView() {
        return 0;
    }
}
