/*
 * Routable provider interface whose initInterceptor sets up analytics event interception and takes
 * no flag.
 */
package belvatix.android.tools.common.sensors_abtest;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Hook of the analytics debug tools, looked up by route; absent from this build, so the lookup gives null.
 */
public interface ISensorsEventInterceptor extends IProvider {
    void initInterceptor();
}
