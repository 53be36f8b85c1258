package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceInputListFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
