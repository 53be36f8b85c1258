// Stand-in for the intra-mart start pack API's BulletinManager: only the members this project calls.
package jp.co.intra_mart.product.startpack.api.bulletin;

import java.util.HashMap;
import java.util.Map;

import jp.co.intra_mart.product.startpack.api.bulletin.model.BulletinInfo;

/**
 * Bulletins of a login group, kept in memory.
 */
public class BulletinManager {

    private static final Map<String, BulletinInfo> BULLETINS = new HashMap<String, BulletinInfo>();

    private final String loginGroup;

    /**
     * @param loginGroup login group id
     */
    public BulletinManager(String loginGroup) {
        this.loginGroup = loginGroup;
    }

    /**
     * Registers a bulletin, or replaces the one with the same bulletin code.
     * @param bulletinInfo the bulletin
     */
    public void updateBulletin(BulletinInfo bulletinInfo) {
        synchronized (BULLETINS) {
            BULLETINS.put(loginGroup + "/" + bulletinInfo.getBulletinCd(), bulletinInfo);
        }
    }

    /**
     * @param bulletinCd bulletin code
     * @return the bulletin, or null when none has the code
     */
    public BulletinInfo getBulletinInfo(String bulletinCd) {
        synchronized (BULLETINS) {
            return BULLETINS.get(loginGroup + "/" + bulletinCd);
        }
    }
}
