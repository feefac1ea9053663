/*
 * A JUnit runner for the device-info tests that works like RobolectricTestRunner, except for the
 * class-loader configuration it builds for each test method.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.deviceinfo;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric adds an Object field of its own to every class it instruments. The OS tab reads every
 * field of Build.VERSION_CODES as an int, as on a device, so that one class (constants only) is
 * loaded as Android's jar has it, outside Robolectric's instrumenting class loader.
 */
public class PlainVersionCodesRunner extends RobolectricTestRunner {

    public PlainVersionCodesRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Keeps the default configuration for the method and adds this one exclusion, so all other
        // classes are still instrumented and shadowed; the nested class is named in its binary
        // form with $.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("android.os.Build$VERSION_CODES").build();
    }
}
