// Stand-in for the intra-mart start pack API's BulletinManager: only the members this project calls.
package jp.co.intra_mart.product.startpack.api.bulletin;

import jp.co.intra_mart.product.startpack.api.bulletin.model.BulletinInfo;

/**
 * Bulletin board of a login group. The start pack is not here: the stand-in takes the bulletin
 * and keeps nothing, since no part of the project reads bulletins back through this API.
 */
public class BulletinManager {

    /**
     * @param loginGroup login group id
     */
    public BulletinManager(String loginGroup) {
    }

    /**
     * Registers a bulletin, or replaces the one with the same bulletin code.
     * @param bulletinInfo the bulletin
     */
    public void updateBulletin(BulletinInfo bulletinInfo) {
    }
}
