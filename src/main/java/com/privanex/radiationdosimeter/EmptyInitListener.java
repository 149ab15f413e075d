/*
 * Implements w0.b_2 with an onInitializationComplete that does nothing.
 */
package com.privanex.radiationdosimeter;

final class EmptyInitListener implements w0.b_2 {

    @Override
    public void onInitializationComplete() {
    }
}
