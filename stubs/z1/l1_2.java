// Stand-in: R8 name for a Compose ui platform interface that R8 merged (handed on as the UriHandler of ProvideCommonCompositionLocals and given a(value) by a scroll lambda); only R8-merged library lambdas reach it, see z1.b0_2.
package z1;

public interface l1_2 {
    void a(Object value);
}
