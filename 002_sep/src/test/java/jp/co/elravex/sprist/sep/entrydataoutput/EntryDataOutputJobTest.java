package jp.co.elravex.sprist.sep.entrydataoutput;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.entrydataoutput.event.*;
import jp.co.elravex.sprist.sep.entrydataoutput.service.*;
import jp.co.elravex.sprist.sep.entrydataoutput.view.*;

/**
 * 登録データ出力（sep_entrydataoutput）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class EntryDataOutputJobTest extends JobTestSupport {

	private static final String APP = "sep_entrydataoutput";

	/**
	 * 出力メニュー：帳票一覧とフォームカテゴリ。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void menu() throws Exception {
		EntryDataOutputInitDisposalServiceController c = controller(EntryDataOutputInitDisposalServiceController.class,
				"FORM_CATEGORY_CD", "", "ACCESS_AUTH_DIV", "01");
		c.getScmSession().clearSessionAll();
		EntryDataOutputInitDisposalControllerObject co = new EntryDataOutputInitDisposalControllerConverter(c).convert(c.getRequest());
		EntryDataOutputInitDisposalEvent event = (EntryDataOutputInitDisposalEvent) c.createSepEvent(APP, "EntryDataOutputInitDisposal", c);
		event.strFormCategoryCd = co.strFormCategoryCd;
		event.strAccessAuthorityDiv = co.strAccessAuthorityDiv;
		EntryDataOutputInitDisposalEventResult result = (EntryDataOutputInitDisposalEventResult) dispatch(event);
		new EntryDataOutputInitDisposalViewConverter(c).convert(c.getRequest(), co, result.daoObject);
		new FormCategoryViewConverter(c).convert(c.getRequest(), "02", c.getUserInfo().getUserID(), true, false, "03");
		EntryDataOutputMenuVM vm = (EntryDataOutputMenuVM) output("EntryDataOutputMenu");
		System.out.println("menu: " + vm.strFormCategoryName + " " + java.util.Arrays.toString(vm.formOutputMenu));
	}
}
