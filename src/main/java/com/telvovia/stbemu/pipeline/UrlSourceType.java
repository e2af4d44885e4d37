package com.telvovia.stbemu.pipeline;

import com.telvovia.stbemu.player.SourceTypeResolver;

public class UrlSourceType extends SourceTypeResolver {
    @Override
    protected int resolveType() {
        // An explicitly set type takes precedence over the URL prefix
        if(getForcedType() != 0) return getForcedType();

        return (Integer) findUrlPrefix()
                .map(LowerCaseFunction.getInstance())
                .map(SourceTypeFunction.getInstance())
                .get();
    }
}
