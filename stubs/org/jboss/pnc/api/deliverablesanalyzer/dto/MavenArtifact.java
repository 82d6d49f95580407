// Plain stand-in for the maker's DTO library; nothing here calls a member of it.
package org.jboss.pnc.api.deliverablesanalyzer.dto;

public class MavenArtifact {
}
