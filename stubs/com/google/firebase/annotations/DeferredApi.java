// Stand-in for Firebase's @DeferredApi annotation.
package com.google.firebase.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface DeferredApi {
}
