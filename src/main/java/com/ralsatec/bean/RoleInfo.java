/*
 * Holds a role's id, name, server id and server name as plain mutable strings. Each field starts
 * as null until its setter runs, and the getters return whatever was last set.
 */
package com.ralsatec.bean;

/**
 * The game's role on a server, handed to web pages as JSON.
 */
public class RoleInfo {
    private String roleName;
    private String serverId;
    private String serverName;

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    private String roleId;

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }
}
