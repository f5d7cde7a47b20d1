/*
 * Builds the shared HTTP client when a() is called with kind 0. It starts a C3.r_2 builder, checks
 * a protocol list made from HTTP_1_1 against the builder's protocol rules, stores that list
 * unmodifiable in the builder, sets further builder fields, and returns a C3.s_2 made from the
 * builder. HttpClientHolder passes kind 0 to K2.f_2.B and reads the client through the returned
 * kotlin.Lazy.
 */
package app.download.ui;

import A.j0_2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientFactory implements i3.a_2 {
    public final int kind;

    public HttpClientFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                C3.r_2 httpClientBuilder = new C3.r_2();
                C3.t_2 protocol = C3.t_2.HTTP_1_1;
                List protocols = CollectionsKt.toMutableList((Collection) K2.f_2.E(protocol));
                C3.t_2 priorKnowledge = C3.t_2.H2_PRIOR_KNOWLEDGE;
                // Each check throws IllegalArgumentException showing the list. With the
                // single-entry list [HTTP_1_1], this check passes because http/1.1 is present, the
                // prior-knowledge size check is skipped, and the http/1.0 and null checks pass
                // too.
                if (!protocols.contains(priorKnowledge) && !protocols.contains(protocol)) {
                    throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocols);
                }
                if (protocols.contains(priorKnowledge) && protocols.size() > 1) {
                    throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols);
                }
                if (protocols.contains(C3.t_2.HTTP_1_0)) {
                    throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocols);
                }
                if (protocols.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null");
                }
                // SPDY_3 is removed quietly rather than rejected. The copy is then wrapped with
                // Collections.unmodifiableList, so nothing can add to it through the stored
                // reference.
                protocols.remove(C3.t_2.SPDY_3);
                protocols.equals(httpClientBuilder.o);
                List unmodifiableList = Collections.unmodifiableList(protocols);
                Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(protocolsCopy)");
                httpClientBuilder.o = unmodifiableList;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                httpClientBuilder.b = new j0_2(32);
                Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                httpClientBuilder.r = D3.b_2.b(20L);
                httpClientBuilder.s = D3.b_2.b(30L);
                return new C3.s_2(httpClientBuilder);
            // Only kind 0 builds a client; any other kind ends in this throw.
            default:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
