// Stands in for FlutterBoost's FlutterBoostRouteOptions: a page name with its arguments.
package com.idlefish.flutterboost;

import java.util.HashMap;
import java.util.Map;

public class FlutterBoostRouteOptions {
    private static int sNextId = 1;

    private final String mPageName;
    private final Map<String, Object> mArguments;
    private final String mUniqueId;
    private final int mRequestCode;

    private FlutterBoostRouteOptions(Builder builder) {
        mPageName = builder.mPageName;
        mArguments = builder.mArguments;
        mRequestCode = builder.mRequestCode;
        mUniqueId = mPageName + "_" + sNextId++;
    }

    public String pageName() {
        return mPageName;
    }

    public Map<String, Object> arguments() {
        return mArguments;
    }

    public int requestCode() {
        return mRequestCode;
    }

    public String uniqueId() {
        return mUniqueId;
    }

    @Override
    public String toString() {
        return "FlutterBoostRouteOptions{pageName=" + mPageName + ", arguments=" + mArguments
                + ", uniqueId=" + mUniqueId + "}";
    }

    public static class Builder {
        private String mPageName = "";
        private Map<String, Object> mArguments = new HashMap<>();
        private int mRequestCode;

        public Builder pageName(String pageName) {
            mPageName = pageName;
            return this;
        }

        public Builder arguments(Map<String, Object> arguments) {
            mArguments = arguments;
            return this;
        }

        /** The code under which a native page's result comes back to the Flutter page. */
        public Builder requestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        public FlutterBoostRouteOptions build() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}
