package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceProcessVersionListFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
