/*
 * Reports a fixed platform target name, "quilt", through one static method that takes no input.
 */
package architectury_inject_lepidopterapi_common_1c154554a10040a3b60e1195452c201c_a2b6b4a660a866b2dbcb8c3e435523bc2e95dc36613b0a683b79fa23c5405c56lepidopterapicommon100SNAPSHOT11211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "quilt";
    }
}
