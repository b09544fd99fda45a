/*
 * Two string lists, for channels and for versions, read through getters. Either stays null unless
 * it is set.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** Channels and versions under store review. */
public class AuditConfig {
    private List<String> auditchannel;
    private List<String> auditversion;

    public List<String> getAuditchannel() {
        return auditchannel;
    }

    public List<String> getAuditversion() {
        return auditversion;
    }
}
