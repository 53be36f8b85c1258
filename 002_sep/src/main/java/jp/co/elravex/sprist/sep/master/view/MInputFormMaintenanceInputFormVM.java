package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceInputFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
