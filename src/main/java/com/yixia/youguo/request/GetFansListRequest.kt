/*
 * Declares an empty GetFansListRequest class with no members or supertype.
 */
package com.yixia.youguo.request

class GetFansListRequest
