// Stands in for the WeWork (企业微信) SDK's BaseMessage; toString lists the public fields (byte arrays by size).
package com.tencent.wework.api.model;

import java.lang.reflect.Field;

public class BaseMessage {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{');
        for (Field f : getClass().getFields()) {
            Object v;
            try {
                v = f.get(this);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (sb.charAt(sb.length() - 1) != '{') sb.append(", ");
            sb.append(f.getName()).append('=').append(v instanceof byte[] ? ((byte[]) v).length + " bytes" : v);
        }
        return sb.append('}').toString();
    }
}
