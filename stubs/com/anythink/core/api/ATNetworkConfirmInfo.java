// Stand-in for the TopOn (AnyThink) SDK's ATNetworkConfirmInfo: what a download confirmation carries.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
