// Runs at the start of each docomo page of the d-payment registration (a placeholder: the page is left as it is;
// the registration reads docomo's answer from the completion page's address).
