// Stand-in for ARouter's IProvider (com.alibaba.android.arouter), whose route table can't load on the JVM.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/** A service that the router makes once, for its @Route path or for an interface it implements. */
public interface IProvider {
    void init(Context context);
}
