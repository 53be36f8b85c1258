package jp.co.elravex.sprist.sep.comservice;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Hashtable;

import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.event.GetQbAttrComEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetQbAttrComEventResult;
import jp.co.elravex.sprist.sep.comservice.event.QuickBinderTreeIdSearchEvent;
import jp.co.elravex.sprist.sep.comservice.event.QuickBinderTreeIdSearchEventResult;
import jp.co.elravex.sprist.sep.comservice.event.StartpackBulletinClsSearchEventResult;
import jp.co.elravex.sprist.sep.comservice.event.StartpackDocumentManagerFolderCdSearchEventResult;
import jp.co.elravex.sprist.sep.comservice.service.*;
import jp.co.elravex.sprist.sep.comservice.view.RecieveXMLViewObject;
import jp.co.elravex.sprist.sep.comservice.view.TreeSearchViewObject;
import jp.co.elravex.sprist.sep.startpack.ver7.StartPackCooperationVer7;
import jp.co.quickbinder.api.common.data.GetItemListDATA;
import jp.co.quickbinder.api.search.GetItemList;

/**
 * 共通の選択画面（QuickBinderの属性・ツリー、スタートパックの掲示板分類・フォルダ）をライセンスチェックの内側から動かすテスト。
 */
public class ComservicePickerJobTest extends JobTestSupport {

	private static final String APP = "sep_common";
	private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/**
	 * QuickBinderの属性選択（GetItemListのユーザ属性のみ）とツリー選択（QBS_X_TREE／QBS_X_SECURITY／QBS_X_DB）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void quickBinderAttributeAndTreePickers() throws Exception {
		GetItemList.setItemList("QB12", new GetItemListDATA[] {new GetItemListDATA("QB12", "col1001", "契約先", 1, 0, "100"),
				new GetItemListDATA("QB12", "dataid", "データID", 1, 1, "20"), new GetItemListDATA("QB12", "col1002", "契約日", 3, 0, "")});
		GetQbAttrComServiceController c = controller(GetQbAttrComServiceController.class, "DBID", "QB12", "ADD_FIRST_NULL", "0");
		GetQbAttrComEvent event = (GetQbAttrComEvent) c.createSepEvent(APP, "GetQbAttrCom", c);
		event.controllerObject = new GetQbAttrComControllerConverter(c).convert(c.getRequest());
		new GetQbAttrComViewConverter(c).convert(c.getRequest(), (GetQbAttrComEventResult) dispatch(event));
		assertEquals(XML + "<Data><Record><cd></cd><name></name></Record><Record><cd>col1001</cd><name>契約先</name></Record>"
				+ "<Record><cd>col1002</cd><name>契約日</name></Record></Data>", ((RecieveXMLViewObject) output("RecieveXML")).strXmlData);

		rows("INSERT INTO qbs_x_db (dbid, dbname) VALUES (?, ?)", "QB12", "契約書庫");
		rows("INSERT INTO qbs_x_security (securityid, writedata) VALUES (?, ?)", "S12", "1");
		rows("INSERT INTO qbs_x_tree (dbid, treeid, pnode, treename, lv, securityid) VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)",
				"QB12", "T121", "QB12", "東京", "1", "S12", "QB12", "T122", "T121", "本社", "2", "S12");
		QuickBinderTreeIdSearchServiceController t = controller(QuickBinderTreeIdSearchServiceController.class, "hdnDBID", "QB12");
		QuickBinderTreeIdSearchEvent treeEvent = (QuickBinderTreeIdSearchEvent) t.createSepEvent(APP, "QuickBinderTreeIdSearch", t);
		treeEvent.controllerObject = new QuickBinderTreeIdSearchControllerConverter(t).convert(t.getRequest());
		QuickBinderTreeIdSearchEventResult result = (QuickBinderTreeIdSearchEventResult) dispatch(treeEvent);
		new TreeSearchViewConverter(t).convertHashArray(t.getRequest(), result.aryTreeId, "treename", "treeid,treenamefull", "childnode", null,
				false, false, "qb_tree_id_search", "sprist.sep.titlebar_tree_qb_treeid_search");
		assertEquals("[\"契約書庫\",\"javascript:selectNode('','');\",[\"東京\",\"javascript:selectNode('T121','東京');\","
				+ "[\"本社\",\"javascript:selectNode('T122','東京/本社');\",]]]", tree());
	}

	/**
	 * スタートパックの掲示板分類・フォルダ選択：スタートパックが無いため根だけのツリー。ゲートの先（Ver7の連携部品）では分類・フォルダのツリー。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void startPackBulletinClassAndFolderPickers() throws Exception {
		StartpackBulletinClsSearchServiceController b = controller(StartpackBulletinClsSearchServiceController.class);
		StartpackBulletinClsSearchEventResult bulletins = (StartpackBulletinClsSearchEventResult) dispatch(
				b.createSepEvent(APP, "StartpackBulletinClsSearch", b));
		bulletinTree(b, bulletins.aryFolderCd);
		assertEquals("[\"スタートパック掲示板区分ルート名称\",\"javascript:selectNode('','');\",]", tree());
		StartpackDocumentManagerFolderCdSearchServiceController f = controller(StartpackDocumentManagerFolderCdSearchServiceController.class);
		StartpackDocumentManagerFolderCdSearchEventResult folders = (StartpackDocumentManagerFolderCdSearchEventResult) dispatch(
				f.createSepEvent(APP, "StartpackDocumentManagerFolderCdSearch", f));
		folderTree(f, folders.aryFolderCd);
		assertEquals("[\"スタートパック文書マネージャフォルダルート名称\",\"javascript:selectNode('','');\",]", tree());

		rows("INSERT INTO ispm_bulletin_cls (bulletin_cls_cd, bulletin_cls_name, kind_flg, sort_key) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
				"B121", "お知らせ", "folder", 1, "B122", "社内通知", "cls", 2);
		rows("INSERT INTO ispm_bulletin_cls_inclusion (parent_bulletin_cls_cd, bulletin_cls_cd, cls_depth) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				"B121", "B121", 0, "B121", "B122", 1, "B122", "B122", 0);
		((Hashtable) bulletins.aryFolderCd.get(0)).put("childnode", new StartPackCooperationVer7("default").getBulletinClsInclusion());
		bulletinTree(b, bulletins.aryFolderCd);
		assertEquals("[\"スタートパック掲示板区分ルート名称\",\"javascript:selectNode('','');\",[\"お知らせ\",\"javascript:selectNode('','');\","
				+ "[\"社内通知\",\"javascript:selectNode('B122','お知らせ/社内通知');\",]]]", tree());

		rows("INSERT INTO ispm_document_folder (folder_cd, folder_name, insert_user_cd, sort_key) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
				"F121", "契約", "sepadmin", 1, "F122", "2020年度", "sepadmin", 2);
		rows("INSERT INTO ispm_document_folder_inclusion (parent_folder_cd, folder_cd, folder_depth) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				"F121", "F121", 0, "F121", "F122", 1, "F122", "F122", 0);
		((Hashtable) folders.aryFolderCd.get(0)).put("childnode", new StartPackCooperationVer7("default").getDocmFolderInclusion("sepadmin"));
		folderTree(f, folders.aryFolderCd);
		assertEquals("[\"スタートパック文書マネージャフォルダルート名称\",\"javascript:selectNode('','');\",[\"契約\",\"javascript:selectNode('F121','契約');\","
				+ "[\"2020年度\",\"javascript:selectNode('F122','契約/2020年度');\",]]]", tree());
	}

	/** 掲示板分類選択のViewConverter（コントローラと同じ引数）。 */
	private static void bulletinTree(StartpackBulletinClsSearchServiceController b, ArrayList root) throws Exception {
		new TreeSearchViewConverter(b).convertHashArray(b.getRequest(), root, "name", "cd,fullname", "childnode", "select_enable", false, true,
				"startpack_bulletin_cls_search", "sprist.sep.titlebar_tree_startpack_bulletin_cls_search");
	}

	/** フォルダ選択のViewConverter（コントローラと同じ引数）。 */
	private static void folderTree(StartpackDocumentManagerFolderCdSearchServiceController f, ArrayList root) throws Exception {
		new TreeSearchViewConverter(f).convertHashArray(f.getRequest(), root, "name", "cd,fullname", "childnode", null, false, false,
				"startpack_folder_cd_search", "sprist.sep.titlebar_tree_startpack_folder_cd_search");
	}

	private static String tree() {
		return ((TreeSearchViewObject) output("TreeSearch")).strTree;
	}
}
