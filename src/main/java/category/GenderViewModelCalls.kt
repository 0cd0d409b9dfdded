package category

// The accessor-call form in which the category screens read a GenderViewModel.
fun GenderViewModel.getGenderTextIds(): Array<Int> = genderTextIds
