// Stand-in for the ad SDK's picker state: remembers the name of the last entry y_2 picked.
package com.appbrain.a;

final class B_2 {
    String c;
}
