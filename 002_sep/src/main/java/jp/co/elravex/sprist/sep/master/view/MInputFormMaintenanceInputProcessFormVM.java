package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceInputProcessFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
