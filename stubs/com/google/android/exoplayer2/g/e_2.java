// Stand-in for ExoPlayer 2's trackselection.MappingTrackSelector with MappedTrackInfo (e_2.a_2) and
// SelectionOverride (e_2.b_2) (shortened name as the code uses it; ExoPlayer is not served here):
// a()=getCurrentMappedTrackInfo, a(int,m,b_2)=setSelectionOverride (null clears); a_2.a=length,
// a_2.a(int)=getTrackGroups, a_2.a(int,int,int)=getTrackFormatSupport. Nothing is decoded, so no track info is
// ever mapped and a() stays null.
package com.google.android.exoplayer2.g;

import java.util.HashMap;
import java.util.Map;

public abstract class e_2 {
    private a_2 currentMappedTrackInfo;
    private final Map<Integer, Map<com.google.android.exoplayer2.e.m, b_2>> selectionOverrides = new HashMap<>();

    public final a_2 a() {
        return currentMappedTrackInfo;
    }

    /**
     * This only records the override. The real selector also invalidates, which starts a new track
     * selection.
     */
    public final void a(int rendererIndex, com.google.android.exoplayer2.e.m groups, b_2 override) {
        Map<com.google.android.exoplayer2.e.m, b_2> overrides = selectionOverrides.get(rendererIndex);
        if (overrides == null) {
            overrides = new HashMap<>();
            selectionOverrides.put(rendererIndex, overrides);
        }
        overrides.put(groups, override);
    }

    public static final class a_2 {
        public final int a;
        private final com.google.android.exoplayer2.e.m[] trackGroups;
        private final int[][][] formatSupport;

        public a_2(com.google.android.exoplayer2.e.m[] trackGroups, int[][][] formatSupport) {
            this.trackGroups = trackGroups;
            this.formatSupport = formatSupport;
            this.a = trackGroups.length;
        }

        public com.google.android.exoplayer2.e.m a(int rendererIndex) {
            return trackGroups[rendererIndex];
        }

        public int a(int rendererIndex, int groupIndex, int trackIndex) {
            return formatSupport[rendererIndex][groupIndex][trackIndex];
        }
    }

    public static final class b_2 {
        public final f_2.a_2 factory;
        public final int groupIndex;
        public final int[] tracks;

        public b_2(f_2.a_2 factory, int groupIndex, int... tracks) {
            this.factory = factory;
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }
    }
}
