// Stand-in for Facebook's app-events flush reason (shrunk name appevents.q).
package com.facebook.appevents;

public class q {
}
