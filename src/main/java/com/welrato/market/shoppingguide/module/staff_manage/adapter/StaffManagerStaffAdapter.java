/*
 * Declares a public class with no fields, methods or constructors of its own.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

public class StaffManagerStaffAdapter
{
}
