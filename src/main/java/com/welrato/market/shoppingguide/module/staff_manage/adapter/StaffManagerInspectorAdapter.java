/*
 * Declares an empty adapter class with no fields or behaviour.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

public class StaffManagerInspectorAdapter {
}
