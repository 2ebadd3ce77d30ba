/*
 * Adds nothing to NetFragment and serves as a common base fragment type.
 */
package com.peltaren.baselib;

import com.peltaren.baselib.mvp.netComponet.NetFragment;

public class BaseFragment extends NetFragment
{
}
