package com.yixia.youguo

import e3.c_2
import w3.a_2

/**
 * Declares no members of its own; everything comes from a_2, constructed with 0.
 */
@c_2
class MyAppGlideModule : a_2(0)
