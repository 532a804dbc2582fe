// Stand-in for the transport library's repackaged dagger @Module annotation.
package com.google.android.datatransport.runtime.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Module {
}
