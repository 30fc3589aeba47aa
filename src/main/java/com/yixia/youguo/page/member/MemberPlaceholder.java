/*
 * Declares an empty final class with no members or behavior.
 */
package com.yixia.youguo.page.member;

public final class MemberPlaceholder {
}
