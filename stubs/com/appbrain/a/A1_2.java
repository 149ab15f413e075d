// Stand-in for the ad SDK's offerwall owner: holds the offerwall screen that z1_2 steps.
package com.appbrain.a;

final class A1_2 {
    B1_2 b;
}
