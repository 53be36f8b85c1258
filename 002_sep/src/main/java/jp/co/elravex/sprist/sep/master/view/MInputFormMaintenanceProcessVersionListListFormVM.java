package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceProcessVersionListListFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
