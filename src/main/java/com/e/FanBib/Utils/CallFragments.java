/*
 * Single-method callback through which implementers receive an update carrying one String
 * argument.
 */
package com.e.FanBib.Utils;

public interface CallFragments
{
    public void update(String callfromID);
}
